/*
 * Pairs a named numeric parameter with a checked flag; the name and value are fixed at
 * construction, while checked can still change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyParameterBean {
    public boolean checked;
    /**
     * Kept through code shrinking, and exposed only through getNameParam.
     */
    @Keep
    private String NameParam;
    public final float value;

    public MyParameterBean(String NameParam, float value, boolean checked) {
        this.NameParam = NameParam;
        this.value = value;
        this.checked = checked;
    }

    public final String getNameParam() {
        return NameParam;
    }

    public final float getValue() {
        return value;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
