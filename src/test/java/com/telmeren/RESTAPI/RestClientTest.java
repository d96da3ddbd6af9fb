/*
 * Calls each RestClient method against ProxyLayerStub, which answers with the JSON it was sent,
 * and checks that cin and ucid come back. Each check therefore covers both request serialization
 * and response parsing. One server runs for the whole class, started before the first test and
 * stopped after the last. The last test checks that a call leaves the client field closed.
 */
package com.telmeren.RESTAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import com.telmeren.restful.model.CommonRequest;
import com.telmeren.restful.model.ServiceRequest;
import com.telmeren.restful.model.ServiceResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import proxylayer.ProxyLayerStub;

public class RestClientTest {
	/**
	 * Static because JUnit requires BeforeClass and AfterClass methods to be static.
	 */
	private static HttpServer proxyLayer;

	@BeforeClass
	public static void startProxyLayer() throws Exception {
		proxyLayer = ProxyLayerStub.start();
	}

	@AfterClass
	public static void stopProxyLayer() {
		proxyLayer.stop(0);
	}

	/**
	 * Generic so one helper fills either request type and returns the caller's own type, for
	 * example a CommonRequest for updatePIN.
	 */
	private static <T extends ServiceRequest> T request(T request) {
		request.setCin("7654321");
		request.setUcid("UCID-TEST");
		return request;
	}

	/**
	 * Renaming a field on only the request or only the response side would make these equality
	 * checks fail.
	 */
	private static void assertCarried(ServiceResponse response) {
		assertNotNull(response);
		assertEquals("7654321", response.getCin());
		assertEquals("UCID-TEST", response.getUcid());
	}

	@Test
	public void getTpinData() throws Exception {
		assertCarried(new RestClient().getTpinData(request(new ServiceRequest())));
	}

	@Test
	public void clearTpinData() throws Exception {
		assertCarried(new RestClient().clearTpinData(request(new ServiceRequest())));
	}

	@Test
	public void getEncryptAlgoEnq() throws Exception {
		assertCarried(new RestClient().getEncryptAlgoEnq(request(new CommonRequest())));
	}

	@Test
	public void getUpdateUID() throws Exception {
		assertCarried(new RestClient().getUpdateUID(request(new CommonRequest())));
	}

	@Test
	public void getErrorLogs() throws Exception {
		assertCarried(new RestClient().getErrorLogs(request(new CommonRequest())));
	}

	@Test
	public void updatePIN() throws Exception {
		assertCarried(new RestClient().updatePIN(request(new CommonRequest())));
	}

	@Test
	public void getPhoneBankingPin() throws Exception {
		assertCarried(new RestClient().getPhoneBankingPin(request(new CommonRequest())));
	}

	@Test(expected = IllegalStateException.class)
	public void clientIsClosedAfterCall() throws Exception {
		RestClient restClient = new RestClient();
		restClient.updatePIN(request(new CommonRequest()));
		// target on the client field after updatePIN must throw IllegalStateException, which the
		// test takes as proof that the call closed it. This access works only while the field is
		// visible to this package.
		restClient.client.target("http://localhost/");
	}
}
