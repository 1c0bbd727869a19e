// Stand-in for Quilt's loader API: config folder and entrypoints.
package org.quiltmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.quiltmc.loader.impl.launch.Launcher;

public final class QuiltLoader {
    public static Path getConfigDir() {
        return Launcher.getGameDir().resolve("config");
    }

    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String className : Launcher.getEntrypoints(key)) {
            try {
                Class<?> entrypointClass = Class.forName(className, true, QuiltLoader.class.getClassLoader());
                entrypoints.add(type.cast(entrypointClass.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException exception) {
                throw new IllegalStateException("Could not create entrypoint " + className, exception);
            }
        }
        return entrypoints;
    }
}
