package unnamed;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Package sets used when the user has chosen nothing yet.
 */
public class DefaultAppSelection {

    /**
     * Messaging apps preselected for message security.
     */
    public static final HashSet<String> defaultPackages = new HashSet<>(Arrays.asList(
            "com.whatsapp", "com.facebook.orca", "org.telegram.messenger", "com.viber.voip",
            "jp.naver.line.android", "com.tencent.mm", "com.skype.raider", "com.snapchat.android",
            "com.instagram.android", "com.google.android.apps.messaging", "com.android.mms",
            "com.samsung.android.messaging"));

    /**
     * Apps whose notifications the cleaner leaves alone by default: messaging, calls, mail,
     * alarms and calendar.
     */
    public static final HashSet<String> DEFAULT_ALLOWED_APPS = new HashSet<>(Arrays.asList(
            "com.whatsapp", "com.facebook.orca", "org.telegram.messenger", "com.viber.voip",
            "jp.naver.line.android", "com.tencent.mm", "com.skype.raider",
            "com.google.android.apps.messaging", "com.android.mms", "com.samsung.android.messaging",
            "com.android.dialer", "com.google.android.dialer", "com.android.phone",
            "com.google.android.gm", "com.android.email", "com.android.deskclock",
            "com.google.android.deskclock", "com.google.android.calendar", "com.android.calendar"));
}
