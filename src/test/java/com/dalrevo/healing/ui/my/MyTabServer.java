/*
 * Gives the My-tab tests one repository wired to the shared test server and a blocking wait for a
 * recorded request. repository() starts the server and then builds the repository exactly as
 * repositoryHere() does, while repositoryHere() alone reuses whatever base address the clients
 * already use.
 */
package com.dalrevo.healing.ui.my;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.data.source.local.LocalDataSourceImpl;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.io.IOException;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The My-tab view model tests' access to the shared test server (ApiTestServer).
 */
final class MyTabServer {

    private MyTabServer() {
    }

    /** The repository the screens' view models get from AppViewModelFactory (built the same way). */
    static HealingRepository repository() throws IOException {
        ApiTestServer.start();
        return repositoryHere();
    }

    /** The repository for the address healing.baseUrl points at now. */
    static HealingRepository repositoryHere() {
        // getInstance is used for the repository and both data sources, the same route
        // AppViewModelFactory takes.
        return HealingRepository.getInstance(
                HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HealingApiService.class)),
                LocalDataSourceImpl.getInstance());
    }

    /** Waits (running the main looper) for the request to path. */
    static RecordedRequest awaitRequest(String path) throws InterruptedException {
        // A one-element array carries the request out of the lambda, which cannot assign to a
        // local variable.
        RecordedRequest[] seen = new RecordedRequest[1];
        if (!ApiTestServer.awaitMain(() -> (seen[0] = ApiTestServer.lastRequest(path)) != null)) {
            // When awaitMain returns false, the wait ended without any request to path.
            throw new AssertionError("no request to " + path);
        }
        return seen[0];
    }
}
