package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.parse.DeleteCallback;
import com.parse.ParseException;

/**
 * The old draft was deleted: the model clears the local products and looks up the branch.
 */
public class OrderDeleteCallback implements DeleteCallback {
    private final BusinessModel model;
    private final Object branchData;

    public OrderDeleteCallback(BusinessModel model, Object branchData) {
        this.model = model;
        this.branchData = branchData;
    }

    @Override
    public void done(ParseException e) {
        BusinessModel.runAfterProductsCleared(model, branchData, e);
    }
}
