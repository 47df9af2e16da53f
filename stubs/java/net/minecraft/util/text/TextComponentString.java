// Stand-in for Minecraft 1.11.2 (stubs/, see README): a chat text of a string.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent {
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<>();

    public TextComponentString(String text) {
        this.text = text;
    }

    /**
     * Keeps no style: Minecraft also gives the sibling this text's style as its parent.
     */
    public ITextComponent func_150257_a(ITextComponent component) {
        siblings.add(component);
        return this;
    }

    public ITextComponent func_150258_a(String text) {
        return func_150257_a(new TextComponentString(text));
    }

    public String func_150260_c() {
        StringBuilder whole = new StringBuilder(text);
        for (ITextComponent sibling : siblings)
            whole.append(sibling.func_150260_c());
        return whole.toString();
    }
}
