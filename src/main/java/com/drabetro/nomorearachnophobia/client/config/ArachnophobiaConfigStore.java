/*
 * Reads and writes the enabled flag in a properties file inside the given config directory. load
 * falls back to the default when the file is missing, unreadable or malformed. save writes a
 * temporary file beside the target and moves it over the old file, so a failed write leaves the
 * previous file intact. I/O failures are logged, never thrown.
 */
package com.drabetro.nomorearachnophobia.client.config;

import com.drabetro.nomorearachnophobia.NoMoreArachnophobia;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;

import org.slf4j.Logger;

public final class ArachnophobiaConfigStore {
    private static final Logger LOGGER = LogUtils.getLogger();
    
    private static final String CONFIG_FILE_NAME = NoMoreArachnophobia.MOD_ID + ".properties";
    private static final String ENABLED_KEY = "enabled";
    
    private final Path configFile;
    
    public ArachnophobiaConfigStore(Path configDirectory) {
        Objects.requireNonNull(configDirectory, "configDirectory");
        this.configFile = configDirectory.resolve(CONFIG_FILE_NAME);
    }
    
    public ArachnophobiaConfig load() {
        // On first run the default is written out so the file exists. If that save fails it is
        // only logged, and the default is still returned.
        if (Files.notExists(this.configFile)) {
            save(ArachnophobiaConfig.DEFAULT);
            return ArachnophobiaConfig.DEFAULT;
        }
        
        Properties properties = new Properties();
        try (BufferedReader reader = Files.newBufferedReader(this.configFile, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException | IllegalArgumentException exception) {
            LOGGER.warn("Could not load {}, using defaults", this.configFile, exception);
            return ArachnophobiaConfig.DEFAULT;
        }
        
        // A missing or unrecognised value keeps the default; see readBoolean.
        return new ArachnophobiaConfig(
                readBoolean(properties, ENABLED_KEY, ArachnophobiaConfig.DEFAULT.enabled())
        );
    }
    
    public void save(ArachnophobiaConfig config) {
        Objects.requireNonNull(config, "config");
        
        Path temporaryFile = null;
        try {
            Path configDirectory = this.configFile.getParent();
            Files.createDirectories(configDirectory);
            
            // The temporary file is created in the same directory, so the later move stays on one
            // file system. Its name gets a random middle part, e.g.
            // no_more_arachnophobia.properties.<random>.tmp.
            temporaryFile = Files.createTempFile(
                    configDirectory,
                    CONFIG_FILE_NAME + ".",
                    ".tmp"
            );
            
            Files.writeString(
                    temporaryFile,
                    ENABLED_KEY + "=" + config.enabled() + System.lineSeparator(),
                    StandardCharsets.UTF_8
            );
            
            replaceConfigFile(temporaryFile);
            // Cleared after a successful move so the finally block has nothing to delete. On any
            // earlier failure it still points at the leftover temporary file.
            temporaryFile = null;
        } catch (IOException exception) {
            LOGGER.warn("Could not save {}", this.configFile, exception);
        } finally {
            deleteTemporaryFile(temporaryFile);
        }
    }
    
    private static boolean readBoolean(Properties properties, String key, boolean fallback) {
        String value = properties.getProperty(key);
        if (value == null) {
            return fallback;
        }
        
        // Case and surrounding whitespace are ignored: " TRUE " gives true, while "yes" or "1"
        // gives the fallback.
        return switch (value.strip().toLowerCase(Locale.ROOT)) {
            case "true" -> true;
            case "false" -> false;
            default -> fallback;
        };
    }
    
    private void replaceConfigFile(Path temporaryFile) throws IOException {
        try {
            Files.move(
                    temporaryFile,
                    this.configFile,
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING
            );
        } catch (AtomicMoveNotSupportedException exception) {
            // Used on file systems without atomic moves. The file is still replaced, but not as
            // one atomic step.
            Files.move(
                    temporaryFile,
                    this.configFile,
                    StandardCopyOption.REPLACE_EXISTING
            );
        }
    }
    
    private static void deleteTemporaryFile(Path temporaryFile) {
        if (temporaryFile == null) {
            return;
        }
        
        try {
            // A failed cleanup is logged at debug level only and does not change the outcome of
            // the save.
            Files.deleteIfExists(temporaryFile);
        } catch (IOException exception) {
            LOGGER.debug("Could not delete temporary config file {}", temporaryFile, exception);
        }
    }
}
