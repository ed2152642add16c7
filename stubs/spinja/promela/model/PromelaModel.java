/* Stand-in for SpinJa's compiled Promela model: reads models written as state machines (README). */
package spinja.promela.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import spinja.model.Model;
import spinja.util.ByteArrayStorage;

public class PromelaModel extends Model<PromelaTransition> {
    private static final Pattern TOKEN = Pattern.compile("\\bgoto\\s+(\\w+)|(\\w+)\\s*:(?!:)");

    /** Per process, its labels in order and the goto targets after each of them. */
    private final List<List<String>> labels = new ArrayList<>();
    private final List<List<List<String>>> gotos = new ArrayList<>();

    /** The current label of every process. */
    private final int[] at;

    private final List<PromelaTransition> enabled = new ArrayList<>();

    public PromelaModel(File file) throws FileNotFoundException {
        String text;
        try (Scanner in = new Scanner(file).useDelimiter("\\z")) {
            text = in.hasNext() ? in.next() : "";
        }
        // Only the labels and gotos inside each active proctype are read, and every guard,
        // variable, channel and other statement is dropped, unlike SpinJa, which compiles the
        // whole Promela model into a generated Java model class.
        String[] procs = text.replaceAll("(?s)/\\*.*?\\*/|//[^\n]*", "").split("active\\s+proctype");
        for (int p = 1; p < procs.length; p++) {
            List<String> names = new ArrayList<>();
            List<List<String>> targets = new ArrayList<>();
            Matcher m = TOKEN.matcher(procs[p]);
            while (m.find()) {
                if (m.group(2) != null) {
                    names.add(m.group(2));
                    targets.add(new ArrayList<>());
                } else if (!targets.isEmpty()) {
                    targets.get(targets.size() - 1).add(m.group(1));
                }
            }
            if (!names.isEmpty()) {
                labels.add(names);
                gotos.add(targets);
            }
        }
        at = new int[labels.size()];
    }

    @Override
    public PromelaTransition nextTransition(PromelaTransition last) {
        if (last == null) {
            enabled.clear();
            for (int p = 0; p < at.length; p++) {
                for (String target : gotos.get(p).get(at[p])) {
                    enabled.add(new PromelaTransition(at, p, labels.get(p).indexOf(target)));
                }
            }
        }
        int next = last == null ? 0 : enabled.indexOf(last) + 1;
        return next < enabled.size() ? enabled.get(next) : null;
    }

    @Override
    public boolean conditionHolds(int condition) {
        for (int p = 0; condition == 2 && p < at.length; p++) {
            if (labels.get(p).get(at[p]).startsWith("accept")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getSize() {
        return at.length * Integer.BYTES;
    }

    @Override
    public void encode(ByteArrayStorage storage) {
        ByteBuffer.wrap(storage.getBuffer()).asIntBuffer().put(at);
    }

    @Override
    public void decode(ByteArrayStorage storage) {
        ByteBuffer.wrap(storage.getBuffer()).asIntBuffer().get(at);
    }
}
