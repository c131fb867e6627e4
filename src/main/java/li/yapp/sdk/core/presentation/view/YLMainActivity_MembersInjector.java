package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.support.YLTangerine;

/**
 * Assigns ten dependencies directly to YLMainActivity's fields. Those fields must stay visible to
 * this package for the static setters to compile.
 */
public final class YLMainActivity_MembersInjector implements qj.b_2<YLMainActivity> {
    public final yk.a_2<ActivationManager> activationManagerProvider;
    public final yk.a_2<AuthenticationManager> authenticationManagerProvider;
    public final yk.a_2<YLAuthRepository> authRepositoryProvider;
    public final yk.a_2<BillingManager> billingManagerProvider;
    public final yk.a_2<Gson> gsonProvider;
    public final yk.a_2<NotificationChannelBuilder> notificationChannelBuilderProvider;
    public final yk.a_2<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider;
    public final yk.a_2<NotificationPermissionChecker> notificationPermissionCheckerProvider;
    public final yk.a_2<PermissionManager> permissionManagerProvider;
    public final yk.a_2<YLTangerine> tangerineProvider;

    /**
     * The parameter order is not the field order, so create() and all callers must follow this
     * constructor order. All ten types differ, so a swapped argument fails to compile.
     */
    public YLMainActivity_MembersInjector(yk.a_2<NotificationChannelBuilder> notificationChannelBuilderProvider, yk.a_2<NotificationPermissionChecker> notificationPermissionCheckerProvider, yk.a_2<AuthenticationManager> authenticationManagerProvider, yk.a_2<YLAuthRepository> authRepositoryProvider, yk.a_2<BillingManager> billingManagerProvider, yk.a_2<PermissionManager> permissionManagerProvider, yk.a_2<ActivationManager> activationManagerProvider, yk.a_2<YLTangerine> tangerineProvider, yk.a_2<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider, yk.a_2<Gson> gsonProvider) {
        this.notificationChannelBuilderProvider = notificationChannelBuilderProvider;
        this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.tangerineProvider = tangerineProvider;
        this.notificationDialogRequestReceiverProvider = notificationDialogRequestReceiverProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static qj.b_2<YLMainActivity> create(yk.a_2<NotificationChannelBuilder> notificationChannelBuilderProvider, yk.a_2<NotificationPermissionChecker> notificationPermissionCheckerProvider, yk.a_2<AuthenticationManager> authenticationManagerProvider, yk.a_2<YLAuthRepository> authRepositoryProvider, yk.a_2<BillingManager> billingManagerProvider, yk.a_2<PermissionManager> permissionManagerProvider, yk.a_2<ActivationManager> activationManagerProvider, yk.a_2<YLTangerine> tangerineProvider, yk.a_2<NotificationDialogRequestReceiver> notificationDialogRequestReceiverProvider, yk.a_2<Gson> gsonProvider) {
        return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationManagerProvider, tangerineProvider, notificationDialogRequestReceiverProvider, gsonProvider);
    }

    /**
     * The target field is activationCodeManager, not activationManager. Renaming the field means
     * changing this setter too.
     */
    public static void injectActivationCodeManager(YLMainActivity yLMainActivity, ActivationManager activationManager) {
        yLMainActivity.activationCodeManager = activationManager;
    }

    /**
     * Static setters allow a single field to be assigned without an injector instance.
     */
    public static void injectAuthRepository(YLMainActivity yLMainActivity, YLAuthRepository yLAuthRepository) {
        yLMainActivity.authRepository = yLAuthRepository;
    }

    public static void injectAuthenticationManager(YLMainActivity yLMainActivity, AuthenticationManager authenticationManager) {
        yLMainActivity.authenticationManager = authenticationManager;
    }

    public static void injectBillingManager(YLMainActivity yLMainActivity, BillingManager billingManager) {
        yLMainActivity.billingManager = billingManager;
    }

    public static void injectGson(YLMainActivity yLMainActivity, Gson gson) {
        yLMainActivity.gson = gson;
    }

    public static void injectNotificationChannelBuilder(YLMainActivity yLMainActivity, NotificationChannelBuilder notificationChannelBuilder) {
        yLMainActivity.notificationChannelBuilder = notificationChannelBuilder;
    }

    public static void injectNotificationDialogRequestReceiver(YLMainActivity yLMainActivity, NotificationDialogRequestReceiver notificationDialogRequestReceiver) {
        yLMainActivity.notificationDialogRequestReceiver = notificationDialogRequestReceiver;
    }

    public static void injectNotificationPermissionChecker(YLMainActivity yLMainActivity, NotificationPermissionChecker notificationPermissionChecker) {
        yLMainActivity.notificationPermissionChecker = notificationPermissionChecker;
    }

    public static void injectPermissionManager(YLMainActivity yLMainActivity, PermissionManager permissionManager) {
        yLMainActivity.permissionManager = permissionManager;
    }

    /**
     * The YLTangerine value is stored in the field named tangerineModule.
     */
    public static void injectTangerineModule(YLMainActivity yLMainActivity, YLTangerine yLTangerine) {
        yLMainActivity.tangerineModule = yLTangerine;
    }

    @Override
    public void injectMembers(YLMainActivity yLMainActivity) {
        injectNotificationChannelBuilder(yLMainActivity, this.notificationChannelBuilderProvider.get());
        injectNotificationPermissionChecker(yLMainActivity, this.notificationPermissionCheckerProvider.get());
        injectAuthenticationManager(yLMainActivity, this.authenticationManagerProvider.get());
        injectAuthRepository(yLMainActivity, this.authRepositoryProvider.get());
        injectBillingManager(yLMainActivity, this.billingManagerProvider.get());
        injectPermissionManager(yLMainActivity, this.permissionManagerProvider.get());
        injectActivationCodeManager(yLMainActivity, this.activationManagerProvider.get());
        injectTangerineModule(yLMainActivity, this.tangerineProvider.get());
        injectNotificationDialogRequestReceiver(yLMainActivity, this.notificationDialogRequestReceiverProvider.get());
        injectGson(yLMainActivity, this.gsonProvider.get());
    }
}
