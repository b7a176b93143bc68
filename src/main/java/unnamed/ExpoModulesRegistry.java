/*
 * Supplies a fixed module setup: a list of twelve package objects and a map from forty-eight
 * module classes to null values. Both are built once, in the static initializer, when the class
 * loads. getPackageList, getModulesMap and the static accessor return those same shared instances
 * on every call. getServices builds a new two-element list each time. Nothing here reassigns
 * either field after initialization, so every caller sees the same contents.
 */
package unnamed;

import expo.modules.adapters.react.ReactAdapterPackage;
import expo.modules.constants.ConstantsService;
import expo.modules.core.BasePackage;
import expo.modules.imageloader.ImageLoaderService;
import expo.modules.kotlin.edgeToEdge.EdgeToEdgePackage;
import expo.modules.kotlin.services.Service;
import expo.modules.linking.ExpoLinkingPackage;
import expo.modules.localization.LocalizationPackage;
import expo.modules.logbox.ExpoLogBoxPackage;
import expo.modules.notifications.NotificationsPackage;
import expo.modules.notifications.badge.BadgeModule;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.notifications.categories.ExpoNotificationCategoriesModule;
import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;
import expo.modules.notifications.notifications.channels.NotificationChannelGroupManagerModule;
import expo.modules.notifications.notifications.channels.NotificationChannelManagerModule;
import expo.modules.notifications.notifications.emitting.NotificationsEmitter;
import expo.modules.notifications.notifications.handling.NotificationsHandler;
import expo.modules.notifications.notifications.presentation.ExpoNotificationPresentationModule;
import expo.modules.notifications.notifications.scheduling.NotificationScheduler;
import expo.modules.notifications.permissions.NotificationPermissionsModule;
import expo.modules.notifications.serverregistration.ServerRegistrationModule;
import expo.modules.notifications.tokens.PushTokenModule;
import expo.modules.notifications.topics.TopicSubscriptionModule;
import expo.modules.sharing.SharingPackage;
import expo.modules.statusbar.StatusBarPackage;
import expo.modules.updates.UpdatesModule;
import expo.modules.updates.UpdatesPackage;
import expo.modules.webbrowser.WebBrowserPackage;

import io.sentry.react.expo.SentryExpoPackage;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class ExpoModulesRegistry implements ModuleProvider {
    /**
     * Static initializers run in textual order, so Companion exists before the static block
     * assigns packages and modulesMap.
     */
    public static final ModuleCompanion Companion = new ModuleCompanion();
    /**
     * Holds the twelve package instances built in the static block, in array order, shared by all
     * callers.
     */
    public static final List packages;
    /**
     * Keys are module classes; every value is null.
     */
    public static final Map modulesMap;

    static {
        // Each package is constructed during class initialization. If any constructor throws, the
        // first use of the class fails with ExceptionInInitializerError, and every later use fails
        // with NoClassDefFoundError.
        ExpoPackage[] pkgs = {
                new ExpoLogBoxPackage(),
                new SentryExpoPackage(),
                new ExpoLinkingPackage(),
                new LocalizationPackage(),
                new ReactAdapterPackage(),
                new BasePackage(),
                new EdgeToEdgePackage(),
                new NotificationsPackage(),
                new SharingPackage(),
                new StatusBarPackage(),
                new UpdatesPackage(),
                new WebBrowserPackage()
        };
        // The order of the array is the order handed to listOf.
        packages = CoroutineBuilders.listOf(pkgs);

        // Each pair gives one module class with a null value. The forty-eight pairs reach mapOf in
        // the order written.
        Pair[] entries = {
                new Pair(FileSystemModule.class, null),
                new Pair(KeepAwakeModule.class, null),
                new Pair(ClipboardModule.class, null),
                new Pair(CameraModule.class, null),
                new Pair(HapticsModule.class, null),
                new Pair(DeviceInfoModule.class, null),
                new Pair(CalendarContext.class, null),
                new Pair(LinkingModule.class, null),
                new Pair(FontModule.class, null),
                new Pair(ScreenOrientationModule.class, null),
                new Pair(VideoModule.class, null),
                new Pair(AudioModule.class, null),
                new Pair(LocationModule.class, null),
                new Pair(ContactsModule.class, null),
                new Pair(BarcodeModule.class, null),
                new Pair(SecureStoreModule.class, null),
                new Pair(AuthenticationModule.class, null),
                new Pair(FileDownloadModule.class, null),
                new Pair(ImagePickerModule.class, null),
                new Pair(PermissionsModule.class, null),
                new Pair(BadgeModule.class, null),
                new Pair(ExpoBackgroundNotificationTasksModule.class, null),
                new Pair(ExpoNotificationCategoriesModule.class, null),
                new Pair(NotificationChannelGroupManagerModule.class, null),
                new Pair(NotificationChannelManagerModule.class, null),
                new Pair(NotificationsEmitter.class, null),
                new Pair(NotificationsHandler.class, null),
                new Pair(NotificationPermissionsModule.class, null),
                new Pair(ExpoNotificationPresentationModule.class, null),
                new Pair(NotificationScheduler.class, null),
                new Pair(ServerRegistrationModule.class, null),
                new Pair(PushTokenModule.class, null),
                new Pair(TopicSubscriptionModule.class, null),
                new Pair(AndroidXNotificationsChannelsProvider.class, null),
                new Pair(ImageManipulatorModule.class, null),
                new Pair(PrintModule.class, null),
                new Pair(CryptoModule.class, null),
                new Pair(MediaLibraryModule.class, null),
                new Pair(SplashCacheModule.class, null),
                new Pair(NetworkStateModule.class, null),
                new Pair(StoreReviewModule.class, null),
                new Pair(UpdatesModule.class, null),
                new Pair(FontLoaderModule.class, null),
                new Pair(ScreenCaptureModule.class, null),
                new Pair(TaskManagerModule.class, null),
                new Pair(DocumentPickerModule.class, null),
                new Pair(MailComposerModule.class, null),
                new Pair(SmsModule.class, null)
        };
        modulesMap = MapFactory.mapOf(entries);
    }

    /**
     * Static route to the same map that getModulesMap returns, usable without an instance.
     */
    public static final Map access$getModulesMap$cp() {
        return modulesMap;
    }

    /**
     * Returns the static field itself, so every caller gets the same list object.
     */
    public static final List<ExpoPackage> getPackageList() {
        // Reading Companion here has no effect on the returned value.
        Companion.getClass();
        return packages;
    }

    /**
     * Returns the shared static map; its values are all null, so only the keys carry information.
     */
    @Override
    public Map<Class<? extends ModuleBase>, String> getModulesMap() {
        return modulesMap;
    }

    /**
     * Builds a new list on every call, holding ConstantsService then ImageLoaderService.
     */
    @Override
    public List<Class<? extends Service>> getServices() {
        Class[] services = {ConstantsService.class, ImageLoaderService.class};
        return CoroutineBuilders.listOf(services);
    }
}
