/*
 * Sends request objects as JSON POSTs to proxy-layer endpoints whose URLs and timeouts come from
 * GetConfigurationDetails, and turns each 200 reply into a ServiceResponse or CommonResponse. Each
 * method runs the same sequence: reset its result field, open a new JAX-RS client, log, post,
 * check the status, read the body, and close the client in a finally block. The methods share
 * instance fields for the client, target, response and results, and each call overwrites them. Any
 * exception is logged inside the method, so a failed call returns null instead of throwing.
 */
package com.telmeren.RESTAPI;

import com.avaya.aps.utils.GetConfigurationDetails;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telmeren.restful.model.CommonRequest;
import com.telmeren.restful.model.CommonResponse;
import com.telmeren.restful.model.ServiceRequest;
import com.telmeren.restful.model.ServiceResponse;
import com.telmeren.selfservice.host.exceptions.ProgramFault;
import com.telmeren.selfservice.utils.DateDetail;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RestClient {

	Logger logger = LogManager.getLogger("RestClient");
	String url = "";
	String className="";
	String functionality="";
	String ucid="";
	DateDetail dateDetail = new DateDetail();
	/**
	 * Read once, when the instance is built. Integer.parseInt throws NumberFormatException if the
	 * configured value is missing or not a decimal integer, so construction fails in that case.
	 */
	int connectionTimeout=Integer.parseInt(GetConfigurationDetails.get("REST.ProxyLayer.ConnectTimeout"));
	int readTimeOut=Integer.parseInt(GetConfigurationDetails.get("REST.ProxyLayer.ReadTimeout"));
	/**
	 * Holds the result of the latest call to getTpinData or clearTpinData. Each of those methods
	 * returns this field.
	 */
	ServiceResponse serviceResponse=null;
	/**
	 * Holds the result of the latest call to any method that returns CommonResponse. The value is
	 * kept until the next such call resets it.
	 */
	CommonResponse commonResponse = null;
	Response response = null;
	WebTarget webTarget=null;
	Client client=null;
	ObjectMapper mapper=null;
	
    /**
     * Posts the request to the pin-reset proxy URL and returns the decoded body, or null if any
     * step fails.
     */
    public ServiceResponse getTpinData(ServiceRequest request) throws ProgramFault {
    	  
    	// Looked up again on every call, so a changed configuration value takes effect on the next
    	// request.
    	url=GetConfigurationDetails.get("REST.URL.PinResetProxyLayer");
    	// Cleared before the try block, so a failed call returns null rather than the result left
    	// by an earlier call.
    	serviceResponse=null;
    	try {
        // A new client is created per call and closed in the finally block, so clients and their
        // connections are not reused across calls.
        client = ClientBuilder.newClient();
    	mapper = new ObjectMapper();
    	// The JSON string is built only here. The post below sends the request object itself
    	// through Entity.json.
    	String jsonRequest = mapper.writeValueAsString(request);
    	
    	logger.info("["+ucid+"]"+"Entering method: get TPIN Data "); 
    	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
        // These Jersey client properties set the connect and read timeouts in milliseconds, using
        // the values read when the instance was built.
        webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
        // Blocks until a response arrives or a timeout or connection error is thrown. Either
        // exception lands in the catch block below.
        response = webTarget.request().post(Entity.json(request));
        logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


        // Only exactly 200 counts as success. For example, a 201 or 204 reply throws here and the
        // method returns null.
        if (response.getStatus() != 200) {
      	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
        }

        // Reads the body into ServiceResponse through the client's JSON handling. A body that
        // cannot be mapped throws and is caught below, leaving the field null.
        serviceResponse = response.readEntity(ServiceResponse.class);
      	  
       
        } 
        catch (Exception e) {
        	// The thrown exception ends here, including the status error above, so callers must
        	// check for a null return to detect failure.
        	logger.error("Exception while connecting to getTPIN Details Service service :",e);
         }
        finally {
        	// The null check covers the case where ClientBuilder.newClient() itself threw before
        	// the field was assigned in this call.
        	if (client != null) client.close();
         }
		return serviceResponse;
          
    }

    /**
     * Uses the same configured URL and the same flow as getTpinData, so what the remote side does
     * is decided by the contents of the request.
     */
    public ServiceResponse clearTpinData(ServiceRequest request) throws ProgramFault {
  	  
    	url=GetConfigurationDetails.get("REST.URL.PinResetProxyLayer");
    	serviceResponse=null;
    	try {
        client = ClientBuilder.newClient();
    	mapper = new ObjectMapper();
    	String jsonRequest = mapper.writeValueAsString(request);
    	
    	logger.info("["+ucid+"]"+"Entering method: clear TPIN Data "); 
    	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
        webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
        response = webTarget.request().post(Entity.json(request));
        logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


        if (response.getStatus() != 200) {
      	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
        }

        serviceResponse = response.readEntity(ServiceResponse.class);
      	  
       
        } 
        catch (Exception e) {
        	logger.error("Exception while connecting to getTPIN Details Service service :",e);
         }
        finally {
        	if (client != null) client.close();
         }
		return serviceResponse;
          
    }

/**
 * Posts to the general proxy URL and decodes the reply as CommonResponse. It returns null on any
 * exception or on a status other than 200.
 */
public CommonResponse getEncryptAlgoEnq(CommonRequest request) throws ProgramFault {
  	  
    	url=GetConfigurationDetails.get("REST.URL.RestProxyLayer");
    	// Reset before the call so that a failure returns null, since the other CommonResponse
    	// methods also write to this shared field.
    	commonResponse=null;
    	try {
        client = ClientBuilder.newClient();
    	mapper = new ObjectMapper();
    	String jsonRequest = mapper.writeValueAsString(request);
    	
    	logger.info("["+ucid+"]"+"Entering method: get algoEnq "); 
    	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
        webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
        response = webTarget.request().post(Entity.json(request));
        logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


        if (response.getStatus() != 200) {
      	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
        }

        // Reading the entity consumes the response body, so the response field cannot be read a
        // second time.
        commonResponse = response.readEntity(CommonResponse.class);
      	  
       
        } 
        catch (Exception e) {
        	logger.error("Exception while connecting to encryptAlgoReq Details Service service :",e);
         }
        finally {
        	if (client != null) client.close();
         }
		return commonResponse;
          
    }

/**
 * Same flow as getEncryptAlgoEnq against the same configured URL. Only the request contents and
 * log text differ.
 */
public CommonResponse getUpdateUID(CommonRequest request) throws ProgramFault {
  	  
	url=GetConfigurationDetails.get("REST.URL.RestProxyLayer");
	commonResponse=null;
	try {
    client = ClientBuilder.newClient();
	mapper = new ObjectMapper();
	String jsonRequest = mapper.writeValueAsString(request);

	logger.info("["+ucid+"]"+"Entering method: UpdateUID "); 
	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
    webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
    response = webTarget.request().post(Entity.json(request));
    logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


    if (response.getStatus() != 200) {
  	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
    }

    commonResponse = response.readEntity(CommonResponse.class);
  	  
   
    } 
    catch (Exception e) {
    	logger.error("Exception while connecting to UpdateUID Details Service service :",e);
     }
    finally {
    	if (client != null) client.close();
     }
	return commonResponse;
      
}

/**
 * Same flow as getUpdateUID, including its log messages. The caller tells calls apart only by the
 * request it passes in.
 */
public CommonResponse getErrorLogs(CommonRequest request) throws ProgramFault {
	  
	url=GetConfigurationDetails.get("REST.URL.RestProxyLayer");
	commonResponse=null;
	try {
    client = ClientBuilder.newClient();
	mapper = new ObjectMapper();
	String jsonRequest = mapper.writeValueAsString(request);

	logger.info("["+ucid+"]"+"Entering method: UpdateUID "); 
	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
    webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
    response = webTarget.request().post(Entity.json(request));
    logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


    if (response.getStatus() != 200) {
  	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
    }

    commonResponse = response.readEntity(CommonResponse.class);
  	  
   
    } 
    catch (Exception e) {
    	logger.error("Exception while connecting to UpdateUID Details Service service :",e);
     }
    finally {
    	if (client != null) client.close();
     }
	return commonResponse;
      
}

/**
 * Posts a CommonRequest to the general proxy URL. It returns the decoded CommonResponse, or null
 * when the status is not 200 or any exception occurs.
 */
public CommonResponse updatePIN(CommonRequest request) throws ProgramFault {
	  
	url=GetConfigurationDetails.get("REST.URL.RestProxyLayer");
	commonResponse=null;
	try {
    client = ClientBuilder.newClient();
	mapper = new ObjectMapper();
	String jsonRequest = mapper.writeValueAsString(request);

	logger.info("["+ucid+"]"+"Entering method: UpdatePIN "); 
	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
    webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
    response = webTarget.request().post(Entity.json(request));
    logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


    if (response.getStatus() != 200) {
  	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
    }

    commonResponse = response.readEntity(CommonResponse.class);
  	  
   
    } 
    catch (Exception e) {
    	logger.error("Exception while connecting to UpdateUID Details Service service :",e);
     }
    finally {
    	if (client != null) client.close();
     }
	return commonResponse;
      
}

/**
 * Same flow as the other CommonResponse methods. A null return means the call failed, because
 * errors are logged here and never rethrown.
 */
public CommonResponse getPhoneBankingPin(CommonRequest request) throws ProgramFault {
	  
	url=GetConfigurationDetails.get("REST.URL.RestProxyLayer");
	commonResponse=null;
	try {
    client = ClientBuilder.newClient();
	mapper = new ObjectMapper();
	String jsonRequest = mapper.writeValueAsString(request);

	logger.info("["+ucid+"]"+"Entering method: UpdateUID "); 
	logger.info("["+ucid+"]"+"URL: "+ url + ", connection Timeout: "+ connectionTimeout + ", Read TimeOut: "+ readTimeOut);
    webTarget =client.target(url).property("jersey.config.client.connectTimeout", connectionTimeout).property("jersey.config.client.readTimeout", readTimeOut);
    response = webTarget.request().post(Entity.json(request));
    logger.debug("["+ucid+"]"+"Response Status: "+ response.getStatus());


    if (response.getStatus() != 200) {
  	  throw new RuntimeException("["+ucid+"]"+"Failed to connect: HTTP error code : "+response.getStatus());
    }

    commonResponse = response.readEntity(CommonResponse.class);
  	  
   
    } 
    catch (Exception e) {
    	logger.error("Exception while connecting to UpdateUID Details Service service :",e);
     }
    finally {
    	// Closing here also frees the connection when readEntity or the status check threw.
    	if (client != null) client.close();
     }
	return commonResponse;
      
}


}
