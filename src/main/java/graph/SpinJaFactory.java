/*
 * Builds a Graph for a model file by passing the file to a PromelaModel and wrapping that model in
 * a SpinJaGraph.
 */
package graph;

import java.io.File;
import java.io.FileNotFoundException;

import spinja.promela.model.PromelaModel;

class SpinJaFactory {

    /**
     * Static-only factory, so instances are never created.
     */
    private SpinJaFactory() { }

    static Graph createGraph(File modelFile) throws FileNotFoundException {
        return new SpinJaGraph(new PromelaModel(modelFile));
    }
}
