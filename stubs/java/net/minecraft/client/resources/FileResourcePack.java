// Stand-in for Minecraft 1.11.2 (stubs/, see README): a resource pack that is a .zip file.
package net.minecraft.client.resources;

import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.util.ResourceLocation;

public class FileResourcePack implements IResourcePack {
    private final File zip;

    public FileResourcePack(File zip) {
        this.zip = zip;
    }

    private static String path(ResourceLocation location) {
        return "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
    }

    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        // Opens the zip afresh for each lookup and copies the entry into memory before closing it,
        // whereas the game keeps one open ZipFile per pack and returns the entry's stream
        // directly.
        try (ZipFile file = new ZipFile(zip)) {
            ZipEntry entry = file.getEntry(path(location));
            if (entry == null)
                throw new FileNotFoundException(path(location));
            return new ByteArrayInputStream(ByteStreams.toByteArray(file.getInputStream(entry)));
        }
    }

    public Set<String> func_110587_b() {
        Set<String> domains = new TreeSet<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(file.entries())) {
                String[] path = entry.getName().split("/");
                if (path.length > 2 && path[0].equals("assets"))
                    domains.add(path[1]);
            }
        } catch (IOException e) {
            System.out.println("[resources] unreadable pack " + zip + ": " + e);
        }
        return domains;
    }
}
