import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Set;

import org.jgrapht.DirectedGraph;
import org.jgrapht.alg.CycleDetector;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.traverse.TopologicalOrderIterator;

class SortTypes {
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        // The path is resolved against the working directory, so the program must be started
        // from a sibling of the temp folder.
        try (FileInputStream fstream = new FileInputStream("../temp/graph.txt")) {
            // Получить объект для чтения строк из входного потока.
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            DirectedGraph<String, DefaultEdge> g =
                new DefaultDirectedGraph<String, DefaultEdge>(DefaultEdge.class);
            //Читаем строки
            while ((strLine = br.readLine()) != null)  {
                // Each line must read "from->to". A line without the arrow makes str[1] throw,
                // which aborts the whole run. Spaces around the arrow stay part of the vertex
                // names. Blank lines carry no edge and are skipped.
                if (strLine.isBlank()) continue;
                String [] str = strLine.split("->");
                g.addVertex(str[0]);
                g.addVertex(str[1]);
                g.addEdge(str[0], str[1]);
            }
            //Закрываем поток
            in.close();
            TopologicalOrderIterator<String, DefaultEdge> iterator =
                new TopologicalOrderIterator<String, DefaultEdge>(g);

            while (iterator.hasNext()) {
                System.out.println(iterator.next());
            }

            CycleDetector<String, DefaultEdge> detector = new CycleDetector<String, DefaultEdge>(g);
            // The set holds every vertex that lies on some cycle, and is empty when the graph is
            // acyclic.
            Set<String> cycle = detector.findCycles();
            System.out.println("CYCLES " + detector.detectCycles());
            System.out.println(cycle);
        } catch (Exception e) { //Получить любое исключение
            System.err.println("Error: " + e.getMessage());
        }
    }
}
