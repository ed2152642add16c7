/* Stand-in for SpinJa's Model: only the members that the graph package calls. */
package spinja.model;

import spinja.util.ByteArrayStorage;

public abstract class Model<T> {

    /** The first transition for null, the one after last otherwise, null after the last one. */
    public abstract T nextTransition(T last);

    /** Condition 2 holds in an accepting state. */
    public abstract boolean conditionHolds(int condition);

    public abstract int getSize();

    public abstract void encode(ByteArrayStorage storage);

    public abstract void decode(ByteArrayStorage storage);
}
