/*
 * Checks how the config store reads the properties file, and that the feature controller refuses a
 * change before it is set up.
 */
package com.drabetro.nomorearachnophobia.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabetro.nomorearachnophobia.client.ArachnophobiaFeatureController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArachnophobiaConfigStoreTest {
    @TempDir
    Path configDirectory;
    
    private Path configFile() {
        return configDirectory.resolve("no_more_arachnophobia.properties");
    }
    
    @Test
    void valueIsReadIgnoringCaseAndBlanksAndAnythingElseGivesTheDefaultUntouched() throws IOException {
        ArachnophobiaConfigStore store = new ArachnophobiaConfigStore(configDirectory);
        // Spaces around the value and upper case still read as false.
        Files.writeString(configFile(), "enabled= FALSE \n");
        assertFalse(store.load().enabled());
        
        Files.writeString(configFile(), "enabled=yes\n");
        assertTrue(store.load().enabled());
        // An unrecognized value gives the default true, and load leaves the file as written.
        assertEquals("enabled=yes\n", Files.readString(configFile()));
    }
    
    @Test
    void setEnabledBeforeInitializeThrows() {
        // Passes only while nothing earlier in this JVM has initialized the controller.
        assertThrows(IllegalStateException.class, () -> ArachnophobiaFeatureController.setEnabled(false));
    }
}
