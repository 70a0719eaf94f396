package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.fenrevik.customer.models.Order;
import com.parse.GetCallback;
import com.parse.ParseException;

/**
 * Answer of the query for the user's own draft order: the model keeps or deletes it, then looks up the branch.
 */
public class DraftOrderQueryCallback implements GetCallback<Order> {
    private final BusinessModel model;
    private final Object branchData;

    public DraftOrderQueryCallback(BusinessModel model, Object branchData) {
        this.model = model;
        this.branchData = branchData;
    }

    @Override
    public void done(Order order, ParseException e) {
        BusinessModel.runAfterOrderCheck(model, branchData, order, e);
    }
}
