/*
 * Calls every RestClient method once and prints each result, then prints both DateDetail
 * conversions of one date. It needs three arguments (cin, ucid, then a date string), and fewer
 * throw ArrayIndexOutOfBoundsException. A new RestClient is built for every call.
 */
import com.telmeren.RESTAPI.RestClient;
import com.telmeren.restful.model.CommonRequest;
import com.telmeren.restful.model.ServiceRequest;
import com.telmeren.selfservice.utils.DateDetail;

public class RestClientExample {

	public static void main(String[] args) throws Exception {
		ServiceRequest serviceRequest = new ServiceRequest();
		serviceRequest.setCin(args[0]);
		serviceRequest.setUcid(args[1]);
		System.out.println(new RestClient().getTpinData(serviceRequest));
		// getTpinData and clearTpinData take a ServiceRequest, so the same cin and ucid are copied
		// into a CommonRequest for the remaining calls.
		System.out.println(new RestClient().clearTpinData(serviceRequest));

		CommonRequest commonRequest = new CommonRequest();
		commonRequest.setCin(args[0]);
		commonRequest.setUcid(args[1]);
		System.out.println(new RestClient().getEncryptAlgoEnq(commonRequest));
		System.out.println(new RestClient().getUpdateUID(commonRequest));
		System.out.println(new RestClient().getErrorLogs(commonRequest));
		System.out.println(new RestClient().updatePIN(commonRequest));
		System.out.println(new RestClient().getPhoneBankingPin(commonRequest));

		DateDetail dateDetail = new DateDetail();
		// As DateDetailTest shows, "2026-12-10" prints "20261210", while text in another format
		// comes back unchanged.
		System.out.println(dateDetail.formatDateInyyyyMMdd(args[2]));
		System.out.println(dateDetail.parseDate(args[2]));
	}
}
