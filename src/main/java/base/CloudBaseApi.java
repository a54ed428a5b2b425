package base;

/**
 * The common type of the cloud-phone SDK's Retrofit interfaces (net.quaranor.CloudPhoneApi). It
 * adds no calls of its own; the services are made by RepositoryProvider.getService.
 */
public interface CloudBaseApi {
}
