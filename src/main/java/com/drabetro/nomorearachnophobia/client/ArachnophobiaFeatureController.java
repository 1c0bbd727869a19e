/*
 * Holds the client's enabled flag as an immutable record in an atomic reference, so hooks can read
 * it without locking. initialize loads the flag once from the config store. setEnabled saves the
 * new value, publishes it and then reloads client resources, and it throws if initialize has not
 * run. Before initialization, isEnabled reports the default, which is true.
 */
package com.drabetro.nomorearachnophobia.client;

import com.drabetro.nomorearachnophobia.client.config.ArachnophobiaConfig;
import com.drabetro.nomorearachnophobia.client.config.ArachnophobiaConfigStore;
import com.mojang.logging.LogUtils;

import java.nio.file.Path;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;

import org.slf4j.Logger;

public final class ArachnophobiaFeatureController {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Serializes initialize and setEnabled, so the store is created only once and each save is
     * published before the next change starts.
     */
    private static final Object UPDATE_LOCK = new Object();
    private static final AtomicReference<ArachnophobiaConfig> CURRENT_CONFIG =
            new AtomicReference<>(ArachnophobiaConfig.DEFAULT);
    
    private static ArachnophobiaConfigStore configStore;
    
    private ArachnophobiaFeatureController() {
    }
    
    public static void initialize(Path configDirectory) {
        Objects.requireNonNull(configDirectory, "configDirectory");
        
        synchronized (UPDATE_LOCK) {
            // Later calls are ignored, even when they pass a different directory.
            if (configStore != null) {
                return;
            }
            
            configStore = new ArachnophobiaConfigStore(configDirectory);
            CURRENT_CONFIG.set(configStore.load());
            LOGGER.info("No More Arachnophobia initialized (enabled={})", CURRENT_CONFIG.get().enabled());
        }
    }
    
    public static boolean isEnabled() {
        return CURRENT_CONFIG.get().enabled();
    }
    
    public static void setEnabled(boolean enabled) {
        synchronized (UPDATE_LOCK) {
            // If the value is unchanged, nothing is saved and resources are not reloaded.
            if (isEnabled() == enabled) {
                return;
            }
            
            ArachnophobiaConfig updatedConfig = new ArachnophobiaConfig(enabled);
            // save logs I/O errors and swallows them, so the new value is still published even
            // when the file write failed.
            requireConfigStore().save(updatedConfig);
            CURRENT_CONFIG.set(updatedConfig);
        }
        
        // Runs after the lock is released, and only when the value actually changed.
        reloadClientResources();
    }
    
    private static ArachnophobiaConfigStore requireConfigStore() {
        if (configStore == null) {
            throw new IllegalStateException("Arachnophobia feature controller has not been initialized");
        }
        return configStore;
    }
    
    private static void reloadClientResources() {
        Minecraft minecraft = Minecraft.getInstance();
        // When called off the client thread, the reload is queued with execute instead of being
        // run directly.
        if (minecraft.isSameThread()) {
            minecraft.reloadResourcePacks();
        } else {
            minecraft.execute(minecraft::reloadResourcePacks);
        }
    }
}
