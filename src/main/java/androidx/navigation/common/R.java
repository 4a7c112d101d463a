package androidx.navigation.common;

public final class R {
    private R() {}

    /**
     * AndroidX Navigation attribute resource IDs.
     */
    public static final class attr {
        public static final int action = ch.pelnebex.pelnebex.R.attr.action;

        public static final int argType = ch.pelnebex.pelnebex.R.attr.argType;

        public static final int destination = ch.pelnebex.pelnebex.R.attr.destination;

        public static final int enterAnim = ch.pelnebex.pelnebex.R.attr.enterAnim;

        public static final int exitAnim = ch.pelnebex.pelnebex.R.attr.exitAnim;

        public static final int launchSingleTop = ch.pelnebex.pelnebex.R.attr.launchSingleTop;

        public static final int mimeType = ch.pelnebex.pelnebex.R.attr.mimeType;

        public static final int nullable = ch.pelnebex.pelnebex.R.attr.nullable;

        public static final int popEnterAnim = ch.pelnebex.pelnebex.R.attr.popEnterAnim;

        public static final int popExitAnim = ch.pelnebex.pelnebex.R.attr.popExitAnim;

        public static final int popUpTo = ch.pelnebex.pelnebex.R.attr.popUpTo;

        public static final int popUpToInclusive = ch.pelnebex.pelnebex.R.attr.popUpToInclusive;

        public static final int popUpToSaveState = ch.pelnebex.pelnebex.R.attr.popUpToSaveState;

        public static final int restoreState = ch.pelnebex.pelnebex.R.attr.restoreState;

        public static final int route = ch.pelnebex.pelnebex.R.attr.route;

        public static final int startDestination = ch.pelnebex.pelnebex.R.attr.startDestination;

        public static final int uri = ch.pelnebex.pelnebex.R.attr.uri;

        private attr() {}
    }
    public static final class styleable {

        /**
         * Attributes of the NavAction styleable.
         *
         * @see #NavAction_android_id
         * @see #NavAction_destination
         * @see #NavAction_enterAnim
         * @see #NavAction_exitAnim
         * @see #NavAction_launchSingleTop
         * @see #NavAction_popEnterAnim
         * @see #NavAction_popExitAnim
         * @see #NavAction_popUpTo
         * @see #NavAction_popUpToInclusive
         * @see #NavAction_popUpToSaveState
         * @see #NavAction_restoreState
         */
        public static final int[] NavAction = ch.pelnebex.pelnebex.R.styleable.NavAction;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#id}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_android_id = ch.pelnebex.pelnebex.R.styleable.NavAction_android_id;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#destination}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_destination = ch.pelnebex.pelnebex.R.styleable.NavAction_destination;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#enterAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_enterAnim = ch.pelnebex.pelnebex.R.styleable.NavAction_enterAnim;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#exitAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_exitAnim = ch.pelnebex.pelnebex.R.styleable.NavAction_exitAnim;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#launchSingleTop}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_launchSingleTop = ch.pelnebex.pelnebex.R.styleable.NavAction_launchSingleTop;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popEnterAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_popEnterAnim = ch.pelnebex.pelnebex.R.styleable.NavAction_popEnterAnim;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popExitAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_popExitAnim = ch.pelnebex.pelnebex.R.styleable.NavAction_popExitAnim;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpTo}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_popUpTo = ch.pelnebex.pelnebex.R.styleable.NavAction_popUpTo;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToInclusive}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_popUpToInclusive = ch.pelnebex.pelnebex.R.styleable.NavAction_popUpToInclusive;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToSaveState}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_popUpToSaveState = ch.pelnebex.pelnebex.R.styleable.NavAction_popUpToSaveState;

        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#restoreState}
         * attribute's value can be found in the {@link #NavAction} array.
         */
        public static final int NavAction_restoreState = ch.pelnebex.pelnebex.R.styleable.NavAction_restoreState;

        /**
         * Attributes of the NavArgument styleable.
         *
         * @see #NavArgument_android_name
         * @see #NavArgument_android_defaultValue
         * @see #NavArgument_argType
         * @see #NavArgument_nullable
         */
        public static final int[] NavArgument = ch.pelnebex.pelnebex.R.styleable.NavArgument;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#name}
         * attribute's value can be found in the {@link #NavArgument} array.
         */
        public static final int NavArgument_android_name = ch.pelnebex.pelnebex.R.styleable.NavArgument_android_name;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#defaultValue}
         * attribute's value can be found in the {@link #NavArgument} array.
         */
        public static final int NavArgument_android_defaultValue = ch.pelnebex.pelnebex.R.styleable.NavArgument_android_defaultValue;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#argType}
         * attribute's value can be found in the {@link #NavArgument} array.
         */
        public static final int NavArgument_argType = ch.pelnebex.pelnebex.R.styleable.NavArgument_argType;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#nullable}
         * attribute's value can be found in the {@link #NavArgument} array.
         */
        public static final int NavArgument_nullable = ch.pelnebex.pelnebex.R.styleable.NavArgument_nullable;
        /**
         * Attributes of the NavDeepLink styleable.
         *
         * @see #NavDeepLink_android_autoVerify
         * @see #NavDeepLink_action
         * @see #NavDeepLink_mimeType
         * @see #NavDeepLink_uri
         */
        public static final int[] NavDeepLink = ch.pelnebex.pelnebex.R.styleable.NavDeepLink;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#autoVerify}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         */
        public static final int NavDeepLink_android_autoVerify = ch.pelnebex.pelnebex.R.styleable.NavDeepLink_android_autoVerify;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#action}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         */
        public static final int NavDeepLink_action = ch.pelnebex.pelnebex.R.styleable.NavDeepLink_action;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#mimeType}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         */
        public static final int NavDeepLink_mimeType = ch.pelnebex.pelnebex.R.styleable.NavDeepLink_mimeType;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#uri}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         */
        public static final int NavDeepLink_uri = ch.pelnebex.pelnebex.R.styleable.NavDeepLink_uri;
        /**
         * Attributes of the NavGraphNavigator styleable.
         *
         * @see #NavGraphNavigator_startDestination
         */
        public static final int[] NavGraphNavigator = ch.pelnebex.pelnebex.R.styleable.NavGraphNavigator;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#startDestination}
         * attribute's value can be found in the {@link #NavGraphNavigator} array.
         */
        public static final int NavGraphNavigator_startDestination = ch.pelnebex.pelnebex.R.styleable.NavGraphNavigator_startDestination;
        /**
         * Attributes of the Navigator styleable.
         *
         * @see #Navigator_android_label
         * @see #Navigator_android_id
         * @see #Navigator_route
         */
        public static final int[] Navigator = ch.pelnebex.pelnebex.R.styleable.Navigator;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#label}
         * attribute's value can be found in the {@link #Navigator} array.
         */
        public static final int Navigator_android_label = ch.pelnebex.pelnebex.R.styleable.Navigator_android_label;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#id}
         * attribute's value can be found in the {@link #Navigator} array.
         */
        public static final int Navigator_android_id = ch.pelnebex.pelnebex.R.styleable.Navigator_android_id;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#route}
         * attribute's value can be found in the {@link #Navigator} array.
         */
        public static final int Navigator_route = ch.pelnebex.pelnebex.R.styleable.Navigator_route;

        private styleable() {}
    }
}
