/*
 * Base activity that stores itself as the context and fetches the shared Session on creation.
 * Subclasses must call super.onCreate before they use either field.
 */
package module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ActivityBase extends Activity {

    protected Context context;
    protected Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        session = Session.getInstance();
    }
}
