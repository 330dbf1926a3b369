package unnamed;

/**
 * Maps a video app's package to the site the private browser opens for it when the home screen
 * is opened with openRecommend=VideoDownloader. Unknown packages give null (the browser's start
 * page).
 */
public class AppUrlResolver {
    public static String resolve(String pkg) {
        if (pkg == null) {
            return null;
        }
        switch (pkg) {
            case "com.google.android.youtube":
                return "https://m.youtube.com";
            case "com.instagram.android":
                return "https://www.instagram.com";
            case "com.facebook.katana":
                return "https://m.facebook.com";
            case "com.zhiliaoapp.musically":
                return "https://www.tiktok.com";
            case "com.twitter.android":
                return "https://mobile.twitter.com";
            default:
                return null;
        }
    }
}
