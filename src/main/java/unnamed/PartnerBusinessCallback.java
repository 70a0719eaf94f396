package unnamed;

import com.fenrevik.customer.business.activity.BusinessModel;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Answer of the getbusinessorderlist cloud function: hands the partner list to the model.
 */
public class PartnerBusinessCallback implements FunctionCallback<Object> {
    private final BusinessModel model;

    public PartnerBusinessCallback(BusinessModel model) {
        this.model = model;
    }

    @Override
    public void done(Object result, ParseException e) {
        BusinessModel.runPartnerListLoad(model, result, e);
    }
}
