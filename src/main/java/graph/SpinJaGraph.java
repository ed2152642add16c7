/*
 * Adapts a SpinJa Promela model to Graph, capturing the initial state at construction and
 * computing successors by restoring each state into the one shared model.
 */
package graph;

import java.util.Collections;
import java.util.List;

import spinja.model.Model;
import spinja.promela.model.PromelaTransition;

class SpinJaGraph implements Graph {
    private Model<PromelaTransition> model;
    private State initialState;

    SpinJaGraph(Model<PromelaTransition> model) {
        this.model = model;
        this.initialState = new SpinJaState(model);
    }

    @Override
    public List<State> post(State s) {
        if (s instanceof SpinJaState) {
            return ((SpinJaState) s).post(model);
        }
        // States from other implementations get no successors.
        return Collections.emptyList();
    }

    @Override
    public State getInitialState() {
        return initialState;
    }
}
