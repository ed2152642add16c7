package graph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import spinja.exceptions.ValidationException;
import spinja.model.Model;
import spinja.promela.model.PromelaTransition;
import spinja.util.ByteArrayStorage;

class SpinJaState implements State {

    private Class<?> modelClass;

    private byte[] state;

    private boolean accepting;

    SpinJaState(Model<PromelaTransition> model) {
        init(model);
    }

    /**
     * Only the encoded bytes are kept, not the model, so post must be passed one.
     */
    private void init(Model<PromelaTransition> model) {
        // store the class of the input model (needed for the equals method)
        modelClass = model.getClass();
        // encode to the array of bytes
        this.state = encodeState(model);
        // checks whether the state is accepting
        this.accepting = model.conditionHolds(2);
    }

    /**
     * This methods returns all possible post states of current state
     *
     * @return the list of all states which can be reached from the current state in one transition
     */
    List<State> post(Model<PromelaTransition> model) {

        // restore the model to the encoded state stored in this object
        decodeState(state, model);

        ArrayList<State> post = new ArrayList<>();
        // Each transition is taken, snapshotted and undone, so the next one starts from the same
        // decoded state.
        for (PromelaTransition t = model.nextTransition(null); t != null;
             t = model.nextTransition(t)) {
            try {
                t.take();
                // adds the new state to the array-list
                post.add(new SpinJaState(model));
                t.undo();
            } catch (ValidationException e) {
                // a transition that cannot be taken has no successor and nothing to undo
            }
        }
        post.trimToSize();
        return post;
    }

    @Override
    public boolean isAccepting() {
        return accepting;
    }

    private byte[] encodeState(Model<PromelaTransition> model) {
        ByteArrayStorage storage = new ByteArrayStorage();
        storage.init(model.getSize());
        model.encode(storage);
        return storage.getBuffer();
    }

    /**
     * Overwrites the model's variables with this snapshot; post depends on this before enumerating
     * transitions.
     */
    private void decodeState(byte[] state, Model<PromelaTransition> model) {
        ByteArrayStorage storage = new ByteArrayStorage();
        storage.setBuffer(state);
        model.decode(storage);
    }

    /**
     * Hashes only the bytes, which stays consistent with equals since equal states have equal
     * bytes.
     */
    @Override
    public int hashCode() {
        int code = 0;
        if (state != null) {
            code = Arrays.hashCode(state);
        }
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SpinJaState) {
            SpinJaState s = (SpinJaState) o;
            // Identical bytes from different model classes are different states.
            if (!s.modelClass.equals(modelClass)) {
                return false;
            }
            return Arrays.equals(state, s.state);
        }
        return false;
    }

}
