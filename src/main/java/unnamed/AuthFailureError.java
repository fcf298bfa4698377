package unnamed;

/**
 * The server refused the request's credentials (401 or 403).
 */
public class AuthFailureError extends VolleyError {
}
