/*
 * Single-method callback interface whose onResult receives a VolleyError.
 */
package unnamed;

public interface ResultCallback6 {

    void onResult(VolleyError result);

}
