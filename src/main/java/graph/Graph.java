/*
 * Exposes a state graph through its initial state and a one-step successor function.
 */
package graph;

import java.util.List;

public interface Graph {
    List<State> post(State s);

    State getInitialState();
}
