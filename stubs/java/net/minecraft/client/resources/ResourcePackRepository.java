// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource pack folder, its packs and, in memory, the selected ones.
package net.minecraft.client.resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourcePackRepository {
    private final File folder;
    private List<Entry> selected = new ArrayList<>();

    public ResourcePackRepository(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    public File func_110612_e() {
        return folder;
    }

    /** The folders and .zip files in the folder, by name. */
    public List<Entry> entries() {
        List<Entry> entries = new ArrayList<>();
        // Accepts any folder, with or without a pack.mcmeta inside, whereas the game lists .zip
        // files and only those folders that hold a pack.mcmeta file.
        File[] files = folder.listFiles(file -> file.isDirectory() || file.getName().endsWith(".zip"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files)
                entries.add(new Entry(file));
        }
        return entries;
    }

    /** Topmost first. */
    public List<Entry> selected() {
        return selected;
    }

    public void select(List<Entry> entries) {
        selected = new ArrayList<>(entries);
    }

    public static class Entry {
        private final File file;
        private final IResourcePack pack;

        Entry(File file) {
            this.file = file;
            pack = file.isDirectory() ? new FolderResourcePack(file) : new FileResourcePack(file);
        }

        public IResourcePack func_110514_c() {
            return pack;
        }

        public String func_110515_d() {
            return file.getName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && ((Entry) other).file.equals(file);
        }

        @Override
        public int hashCode() {
            return file.hashCode();
        }
    }
}
