package unnamed;

import com.fenrevik.customer.user.address.book.activity.AddressBookPresenter;
import com.parse.FunctionCallback;
import com.parse.ParseException;

/**
 * Answer of the getcurrency cloud function for the address book: hands the result, with the
 * address it was asked for, back to the presenter.
 */
public class CurrencyCallback implements FunctionCallback<Object> {
    private final AddressBookPresenter presenter;
    private final String idElement;
    private final String currentPartnerId;
    private final boolean isOldAddress;

    public CurrencyCallback(AddressBookPresenter presenter, String idElement, String currentPartnerId,
                            boolean isOldAddress) {
        this.presenter = presenter;
        this.idElement = idElement;
        this.currentPartnerId = currentPartnerId;
        this.isOldAddress = isOldAddress;
    }

    @Override
    public void done(Object result, ParseException e) {
        AddressBookPresenter.handleCurrencyResult(presenter, idElement, currentPartnerId, isOldAddress, result, e);
    }
}
