package com.solrolin.epbwsc;

/**
 * Records the server's web-service endpoint. Nothing in these screens calls a web service, so the
 * address is only kept, never contacted.
 */
public class EpbWebServiceConsumer {

    /**
     * This is a single static field with no locking, so the last redirect call wins for the whole
     * JVM.
     */
    private static String endpoint;

    private EpbWebServiceConsumer() {
    }

    public static void redirect(String wsdlUrl) {
        endpoint = wsdlUrl;
    }
}
