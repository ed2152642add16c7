package graph;

/**
 * Equality and hashing are part of the contract here.
 */
public interface State {

    boolean isAccepting();

    // These methods are implemented quite regularly,
    // but also needed to be re-declared here.
    @Override boolean equals(Object o);

    /**
     * Equal states must return equal hash codes.
     */
    @Override
    int hashCode();
}
