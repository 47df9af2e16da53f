// Stand-in for Minecraft 1.11.2 (stubs/, see README): a resource pack that is a folder.
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.util.ResourceLocation;

public class FolderResourcePack implements IResourcePack {
    private final File folder;

    public FolderResourcePack(File folder) {
        this.folder = folder;
    }

    private File file(ResourceLocation location) {
        return new File(folder, "assets/" + location.func_110624_b() + "/" + location.func_110623_a());
    }

    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        return new FileInputStream(file(location));
    }

    /**
     * Every folder name under assets goes in as it stands, unlike the game, which skips and logs
     * names not in lower case.
     */
    public Set<String> func_110587_b() {
        Set<String> domains = new TreeSet<>();
        File[] folders = new File(folder, "assets").listFiles(file -> file.isDirectory());
        if (folders != null)
            for (File domain : folders)
                domains.add(domain.getName());
        return domains;
    }
}
