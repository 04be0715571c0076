/*
 * An immutable pair of an int login type and the result bean, both fixed by the constructor.
 */
package unnamed;

import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;

/**
 * Posted once a login is done: how it was done and the backend's answer.
 */
public class LoginEvent {
    public final int type;
    public final LoginResultBean result;

    public LoginEvent(int type, LoginResultBean result) {
        this.type = type;
        this.result = result;
    }
}
