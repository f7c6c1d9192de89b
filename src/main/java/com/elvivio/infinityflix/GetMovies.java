/*
 * Declares the app's HTTP requests as a Retrofit service. Each method returns a Call that the
 * caller runs, and the body is converted into the named model type. Fixed paths resolve against
 * the base URL of the Retrofit instance that creates the service. Methods taking @Url use the
 * complete URL the caller passes instead.
 */
package com.elvivio.infinityflix;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface GetMovies {
    /**
     * Every query parameter, including the key and sort order, is part of the annotation string,
     * so each fixed call always sends the same query.
     */
    @GET("discover/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&sort_by=vote_average.desc&with_networks=213")
    Call<Discovery> getpopulerdiscover();

    @GET("tv/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&with_networks=213")
    Call<Example>getPopularTv();

    @GET("movie/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&with_networks=213")
    Call<Movies>getpopulermovies();

    @GET
    Call<RootRoultte> getRoultee(@Url String URL);

    @GET
    Call<MoviesDetails> getDetails(@Url String URL);

    @GET("tv/top_rated?api_key=YOUR_TMDB_API_KEY&language=en-US&with_networks=213")
    Call<Toprated> gettoprated();

    /**
     * Only page 1 is requested; there is no parameter for later pages.
     */
    @GET("person/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&page=1")
    Call<Actor> getactor();

    @GET
    Call<ActorPersonalMovieDetails> getActorwise(@Url String URL);

    @GET
    Call<FilterModel> getfiltered(@Url String URL);

    @GET
    Call<SimpleSearch> getfiltered2(@Url String URL);

    @GET
    Call<QuestionResult>getQuestions(@Url String URL);


    /**
     * These four discover calls differ only in the with_genres value fixed in each path.
     */
    @GET("discover/movie?api_key=YOUR_TMDB_API_KEY&include_adult=false&language=en-US&with_genres=35")
    Call<TopratedMovies> gettopratedMovies();

    @GET("discover/movie?api_key=YOUR_TMDB_API_KEY&include_adult=false&language=en-US&with_genres=27")
    Call<HorrorMovies> getHorror();

    @GET("discover/movie?api_key=YOUR_TMDB_API_KEY&include_adult=false&language=en-US&with_genres=18")
    Call<Drama> getDrama();

    @GET("discover/movie?api_key=YOUR_TMDB_API_KEY&include_adult=false&language=en-US&with_genres=28")
    Call<ActionMovies> getActionMovies();

    /**
     * Titles leaving the network in the US, as rows of netflix id, title and leaving date.
     */
    @Headers({"x-rapidapi-key: YOUR_RAPIDAPI_KEY", "x-rapidapi-host: unogs-unogs-v1.p.rapidapi.com"})
    @GET("https://unogs-unogs-v1.p.rapidapi.com/aaapi.cgi?q=get:exp:US&t=ns&st=adv&p=1")
    Call<CountryCode> getExpiring();

}
