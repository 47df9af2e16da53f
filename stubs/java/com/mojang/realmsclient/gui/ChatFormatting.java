// Stand-in for Minecraft 1.11.2 (stubs/, see README): the chat format codes the mod uses.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    BLUE('9'), DARK_GRAY('8'), GRAY('7'), GOLD('6'), GREEN('a'), RED('c'), BOLD('l'), RESET('r');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
