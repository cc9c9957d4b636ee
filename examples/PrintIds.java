/*
 * Prints generated resource constants as eight-digit hex beside their names. The login view lines
 * read attr ids by indexing the styleable array with its generated index constants.
 */
import com.brivoto.mobileclassifieds.standardexaminer.R;

/** Prints a few resource ids and the attrs that the login view's styleable group gives. */
public class PrintIds
{
    public static void main(String[] args)
    {
        System.out.printf("string.app_name   0x%08x%n", R.string.app_name);
        System.out.printf("layout.capture    0x%08x%n", R.layout.capture);
        System.out.printf("drawable.appicon  0x%08x%n", R.drawable.appicon);
        // Each index constant is a position in this array, so the printed value is the attr id,
        // not the index.
        int[] loginView = R.styleable.com_facebook_login_view;
        System.out.printf("login_view confirm_logout 0x%08x%n", loginView[R.styleable.com_facebook_login_view_confirm_logout]);
        System.out.printf("login_view login_text     0x%08x%n", loginView[R.styleable.com_facebook_login_view_login_text]);
        System.out.printf("login_view logout_text    0x%08x%n", loginView[R.styleable.com_facebook_login_view_logout_text]);
    }
}
