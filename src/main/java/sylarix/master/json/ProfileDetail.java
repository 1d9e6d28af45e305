package sylarix.master.json;

/**
 * A student's profile as the portal answers it; password is null when the answer has none.
 */
public class ProfileDetail {
    public String password;
}
