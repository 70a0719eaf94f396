package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.fenrevik.customer.models.Order;
import com.parse.GetCallback;
import com.parse.ParseException;

import java.util.HashMap;

/**
 * Answer of the branch's draft-order query: hands the order, with the branch data, to the model.
 */
public class DraftOrderLookupCallback implements GetCallback<Order> {
    private final BusinessModel model;
    private final HashMap params;
    private final String idBranch;

    public DraftOrderLookupCallback(BusinessModel model, HashMap params, String idBranch) {
        this.model = model;
        this.params = params;
        this.idBranch = idBranch;
    }

    @Override
    public void done(Order order, ParseException e) {
        BusinessModel.runDraftLookup(model, params, idBranch, order, e);
    }
}
