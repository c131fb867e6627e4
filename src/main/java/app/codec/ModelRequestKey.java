/*
 * Serves as a value key built from a ModelKeyBuilder's model and option. equals and hashCode use
 * the same four parts: model, option and two fixed null slots. So two keys are equal exactly when
 * their model and option match.
 */
package app.codec;

import common.ObjectsUtil;
import java.util.Arrays;

public final class ModelRequestKey {
    public final ModelType model;
    /**
     * option is an Integer and can be null.
     */
    public final Integer option;

    public ModelRequestKey(ModelKeyBuilder builder) {
        this.model = builder.model;
        this.option = builder.option;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early before any field comparison.
        if (obj == this) {
            return true;
        } else {
            ModelRequestKey other;
            if (obj instanceof ModelRequestKey) {
                other = (ModelRequestKey) obj;

                ModelType otherModel = other.model;

                // the two trailing key parts are always null
                if (ObjectsUtil.equal(this.model, otherModel) && ObjectsUtil.equal(this.option, other.option)
                        && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The array has the same parts that equals compares, so equal keys get equal hashes.
        // Arrays.hashCode counts each null element as 0.
        return Arrays.hashCode(new Object[]{this.model, this.option, null, null});
    }
}
