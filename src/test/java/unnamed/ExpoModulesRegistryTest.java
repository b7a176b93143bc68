/*
 * Pins down the generated ExpoModulesRegistry: the package list in a fixed order, the module class
 * map with its key order and null values, and the two service classes.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.constants.ConstantsService;
import expo.modules.imageloader.ImageLoaderService;
import expo.modules.logbox.ExpoLogBoxPackage;
import expo.modules.webbrowser.WebBrowserPackage;
import io.sentry.react.expo.SentryExpoPackage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ExpoModulesRegistryTest {

    @Test
    public void registryListsPackagesModulesAndServices() {
        // Both the size and fixed positions are checked, so adding, removing or reordering a
        // package breaks this test.
        List<ExpoPackage> packages = ExpoModulesRegistry.getPackageList();
        assertEquals(12, packages.size());
        assertTrue(packages.get(0) instanceof ExpoLogBoxPackage);
        assertTrue(packages.get(1) instanceof SentryExpoPackage);
        assertTrue(packages.get(11) instanceof WebBrowserPackage);

        Map<Class<? extends ModuleBase>, String> modules = new ExpoModulesRegistry().getModulesMap();
        assertEquals(48, modules.size());
        // Copying the key set into a list relies on the map keeping insertion order, because
        // indexes 0, 6 and 47 are checked.
        List<Class<? extends ModuleBase>> keys = new ArrayList<>(modules.keySet());
        assertEquals(FileSystemModule.class, keys.get(0));
        assertEquals(CalendarContext.class, keys.get(6));
        assertEquals(SmsModule.class, keys.get(47));
        assertTrue(modules.values().stream().allMatch(v -> v == null));

        assertEquals(Arrays.asList(ConstantsService.class, ImageLoaderService.class), new ExpoModulesRegistry().getServices());
    }
}
