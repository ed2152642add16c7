package graph;

import java.io.File;
import java.io.FileNotFoundException;

public class GraphFactory {

    /**
     * Static-only factory, so instances are never created.
     */
    private GraphFactory() { }

    /**
     * This a creation method of the factory which does the proper synchronization
     *
     * @param modelFile File object storing the path to the input model file
     * @return Graph object with access to the input model
     * @throws FileNotFoundException
     */
    public static synchronized Graph createGraph(File modelFile) throws FileNotFoundException {
        // Synchronized, so concurrent callers create graphs one at a time.
        return SpinJaFactory.createGraph(modelFile);
    }
}
