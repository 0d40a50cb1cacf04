/*
 * Runs SortTypes.main against a graph written to ../temp/graph.txt and captures what it prints to
 * standard output and standard error. The tests check three things: topological ordering, the
 * report of which vertices lie on cycles, and that bad input produces only an error message.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SortTypesTest {
    /** Writes ../temp/graph.txt (removes it when null), runs the program, returns {stdout, stderr}. */
    private static String[] run(String graph) throws Exception {
        Path file = Path.of("../temp/graph.txt");
        Files.createDirectories(file.getParent());
        // Deleting first means a null graph leaves no file behind, so the missing-input case is
        // really exercised.
        Files.deleteIfExists(file);
        if (graph != null) {
            Files.writeString(file, graph);
        }
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            SortTypes.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // Stripping carriage returns lets the expectations use plain newlines on any platform.
        return new String[] {o.toString().replace("\r", ""), e.toString()};
    }

    @Test
    public void printsVerticesInTopologicalOrder() throws Exception {
        // Edges a->b, b->c, c->d and a->c allow only the order a, b, c, d, and there is no cycle,
        // so an empty set is printed.
        assertEquals("a\nb\nc\nd\nCYCLES false\n[]\n", run("c->d\na->b\nb->c\na->c\n")[0]);
    }

    @Test
    public void reportsExactlyTheVerticesOnCycles() throws Exception {
        String[] lines = run("x->a\na->b\nb->c\nc->a\nc->y\n")[0].split("\n");
        // The set's print order is not fixed, so it is compared as a set; x and y touch the cycle
        // but are not on it.
        String set = lines[lines.length - 1];
        assertEquals("CYCLES true", lines[lines.length - 2]);
        assertEquals(Set.of("a", "b", "c"),
            new HashSet<>(List.of(set.substring(1, set.length() - 1).split(", "))));
    }

    @Test
    public void badInputPrintsErrorAndNothingElse() throws Exception {
        // The null entry tests the case where the file is absent.
        for (String graph : new String[] {"a->b\nno arrow\n", null}) {
            String[] result = run(graph);
            assertEquals("", result[0]);
            assertTrue(result[1], result[1].startsWith("Error: "));
        }
    }
}
