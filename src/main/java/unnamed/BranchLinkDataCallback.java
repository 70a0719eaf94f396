package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Answer of the getbusinessorderdata cloud function: the model then looks for the user's own draft order.
 */
public class BranchLinkDataCallback implements FunctionCallback<Object> {
    private final BusinessModel model;

    public BranchLinkDataCallback(BusinessModel model) {
        this.model = model;
    }

    @Override
    public void done(Object result, ParseException e) {
        BusinessModel.runDraftOrderQuery(model, result, e);
    }
}
