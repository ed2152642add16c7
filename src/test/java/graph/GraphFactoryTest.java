/*
 * Checks GraphFactory on the lights model, whose graph and initial successors the constructor
 * builds for each test; several expectations depend on successor order, process by process, then
 * goto by goto.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class GraphFactoryTest {
    private final Graph graph;
    private final State initial;
    // light: red -> green; button: idle -> idle, idle -> accept_pressed
    private final List<State> post;

    public GraphFactoryTest() throws FileNotFoundException {
        graph = GraphFactory.createGraph(new File("examples/lights.pml"));
        initial = graph.getInitialState();
        post = graph.post(initial);
    }

    @Test
    public void postHasAStateForEachGotoOfEachCurrentLabel() {
        // One successor for the light's single goto plus two for the button's two gotos from idle.
        assertEquals(3, post.size());
    }

    @Test
    public void selfLoopGivesAnEqualState() {
        // Index 1 is the idle -> idle loop, which moves no process, so it must equal the initial
        // state and hash alike; index 0 moves the light.
        assertEquals(initial, post.get(1));
        assertEquals(initial.hashCode(), post.get(1).hashCode());
        assertFalse(initial.equals(post.get(0)));
    }

    @Test
    public void acceptingExactlyAtAcceptLabels() {
        assertFalse(initial.isAccepting() || post.get(0).isAccepting());
        assertTrue(post.get(2).isAccepting());
        // The light at red has one goto, so index 1 is the button's first move out of
        // accept_pressed.
        assertFalse(graph.post(post.get(2)).get(1).isAccepting());
    }

    @Test
    public void gotoToAMissingLabelGivesNoSuccessor() throws IOException {
        File model = File.createTempFile("missing-label", ".pml");
        model.deleteOnExit();
        // Label b does not exist, so the test expects no successors rather than an error.
        Files.write(model.toPath(), "active proctype p() { a: goto b }".getBytes());
        Graph bad = GraphFactory.createGraph(model);
        assertTrue(bad.post(bad.getInitialState()).isEmpty());
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileIsNotFound() throws FileNotFoundException {
        GraphFactory.createGraph(new File("examples/missing.pml"));
    }

    @Test
    public void foreignStateHasNoSuccessors() {
        // A lambda State that this graph did not create must yield an empty list, not an
        // exception.
        assertTrue(graph.post(() -> false).isEmpty());
    }
}
