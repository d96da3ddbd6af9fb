/*
 * Checks that RestClient returns null instead of throwing when the proxy layer fails. It covers a
 * server answering 500, no server listening, and the same client after its server stops. Each
 * server binds the host and port of the configured REST.URL.RestProxyLayer URL and is stopped in
 * finally, so the port is free for the next test.
 */
package com.telmeren.RESTAPI;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.avaya.aps.utils.GetConfigurationDetails;
import com.sun.net.httpserver.HttpServer;
import com.telmeren.restful.model.CommonRequest;
import com.telmeren.restful.model.ServiceRequest;

import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.Test;

import proxylayer.ProxyLayerStub;

public class RestClientErrorTest {

	@Test
	public void statusOtherThan200GivesNull() throws Exception {
		URI url = URI.create(GetConfigurationDetails.get("REST.URL.RestProxyLayer"));
		HttpServer proxyLayer = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		proxyLayer.createContext(url.getPath(), exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			// The request body is echoed just as ProxyLayerStub does, so the only difference is
			// status 500, which makes the status check the sole reason for the null.
			exchange.sendResponseHeaders(500, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		proxyLayer.start();
		try {
			CommonRequest request = new CommonRequest();
			request.setCin("7654321");
			assertNull(new RestClient().updatePIN(request));
		} finally {
			// stop(0) releases the port at once, because the other tests bind the same address.
			proxyLayer.stop(0);
		}
	}

	@Test
	public void nothingListeningGivesNull() throws Exception {
		// This passes only while nothing listens on the configured address, so it must not overlap
		// RestClientTest's running server.
		assertNull(new RestClient().getTpinData(new ServiceRequest()));
	}

	@Test
	public void failedCallAfterGoodOneGivesNull() throws Exception {
		RestClient restClient = new RestClient();
		HttpServer proxyLayer = ProxyLayerStub.start();
		try {
			assertNotNull(restClient.getTpinData(new ServiceRequest()));
			assertNotNull(restClient.getEncryptAlgoEnq(new CommonRequest()));
		} finally {
			proxyLayer.stop(0);
		}
		// The same RestClient that succeeded above must still turn a refused connection into null.
		assertNull(restClient.getTpinData(new ServiceRequest()));
		assertNull(restClient.getEncryptAlgoEnq(new CommonRequest()));
	}
}
