package rules;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The rules of the live config: the parsed rules and the text they came from. */
public class RuleSet {
    public final List<JsonElement> rules;
    public String raw;

    public RuleSet(int capacity) {
        rules = new ArrayList<>(capacity);
    }

    /** Replaces the rules with the given ones. */
    public void load(List<JsonElement> rules, String raw) {
        this.rules.clear();
        this.rules.addAll(rules);
        this.raw = raw;
    }
}
