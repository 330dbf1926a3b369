package unnamed;

/**
 * The name VerifyActivity uses for {@link WindowUtils}.
 */
public class WindowCutoutUtils extends WindowUtils {
}
