package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * The kept draft was saved as a business order: the model looks up the branch, keeping the local products.
 */
public class OrderSaveCallback implements SaveCallback {
    private final BusinessModel model;
    private final Object branchData;

    public OrderSaveCallback(BusinessModel model, Object branchData) {
        this.model = model;
        this.branchData = branchData;
    }

    @Override
    public void done(ParseException e) {
        BusinessModel.runDraftCheck(model, branchData, e);
    }
}
