/*
 * Loads the model file named by the first argument as a graph, walks every state reachable from
 * the initial state with a worklist, and prints the number of distinct states and of accepting
 * ones.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import graph.Graph;
import graph.GraphFactory;
import graph.State;

/** Walks every state reachable in a model and prints how many there are and how many accept. */
public class Explore {

    public static void main(String[] args) throws FileNotFoundException {
        Graph graph = GraphFactory.createGraph(new File(args[0]));
        Set<State> visited = new HashSet<>();
        Deque<State> todo = new ArrayDeque<>();
        todo.push(graph.getInitialState());
        int accepting = 0;
        while (!todo.isEmpty()) {
            State s = todo.pop();
            // add returns false for a state already seen, so a state queued from several
            // predecessors is counted and expanded only once.
            if (visited.add(s)) {
                if (s.isAccepting()) {
                    accepting++;
                }
                // addAll appends at the tail while pop takes from the head, so successors are
                // handled first-in first-out.
                todo.addAll(graph.post(s));
            }
        }
        System.out.println(visited.size() + " states, " + accepting + " accepting");
    }
}
