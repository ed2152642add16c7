/* Stand-in for SpinJa's PromelaTransition: a goto that moves one process to another label. */
package spinja.promela.model;

import spinja.exceptions.ValidationException;

public class PromelaTransition {
    private final int[] at;
    private final int process;
    private final int from;
    private final int to;

    PromelaTransition(int[] at, int process, int to) {
        this.at = at;
        this.process = process;
        this.from = at[process];
        this.to = to;
    }

    public void take() throws ValidationException {
        if (to < 0) { // a goto to a label that the process lacks
            throw new ValidationException();
        }
        at[process] = to;
    }

    public void undo() {
        at[process] = from;
    }
}
