package sylarix.master.json;

/**
 * The portal's answer to a logout: "1" when the session was ended.
 */
public class LoginResponse {
    public String status;
}
