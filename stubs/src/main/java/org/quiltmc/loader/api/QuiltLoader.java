// Stand-in for Quilt's loader API: the config folder under the game directory.
package org.quiltmc.loader.api;

import java.nio.file.Path;

public final class QuiltLoader {
    private QuiltLoader() {
    }

    public static Path getConfigDir() {
        return Path.of(System.getProperty("quilt.gameDir", ".")).resolve("config");
    }
}
