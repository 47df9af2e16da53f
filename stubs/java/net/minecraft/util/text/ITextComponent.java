// Stand-in for Minecraft 1.11.2 (stubs/, see README): a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150257_a(ITextComponent component);

    ITextComponent func_150258_a(String text);

    /** The whole text, its appended parts included. */
    String func_150260_c();
}
