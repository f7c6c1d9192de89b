#!/usr/bin/env python3
# Stand-in for the TMDB, Open Trivia DB and uNoGS web APIs that the app calls:
# answers each request from catalogue.json beside it.
# Usage: python3 stubs/webapi.py PORT  (binds 127.0.0.1:PORT, serves until killed, logs nothing)
import json
import math
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "catalogue.json"), encoding="utf-8") as f:
    CAT = json.load(f)
TITLES = {"tv": {s["id"]: s for s in CAT["series"]}, "movie": {m["id"]: m for m in CAT["movies"]}}
PEOPLE = {p["id"]: p for p in CAT["people"]}
DATE_FIELD = {"tv": "first_air_date", "movie": "release_date"}
PAGE_SIZE = 20
TMDB_404 = {"status_code": 34, "status_message": "The resource you requested could not be found.",
            "success": False}


def matches(values, spec):
    """TMDB id filter on a list of ids: "a,b" needs all of them."""
    have = {str(v) for v in values}
    return all(x.strip() in have for x in spec.split(",") if x.strip())


def paged(items, q):
    try:
        page = max(1, int(q.get("page", "1")))
    except ValueError:
        page = 1
    return {"page": page, "results": items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE],
            "total_results": len(items), "total_pages": math.ceil(len(items) / PAGE_SIZE)}


def listing(kind, q, default_sort="popularity.desc"):
    """Filtered, sorted and paged list of series ("tv") or films ("movie")."""
    date = DATE_FIELD[kind]
    items = list(TITLES[kind].values())
    if kind == "tv" and q.get("with_networks"):
        items = [i for i in items if matches(i["networks"], q["with_networks"])]
    if q.get("with_genres"):
        items = [i for i in items if matches(i["genre_ids"], q["with_genres"])]
    if q.get("first_air_date_year"):
        items = [i for i in items if i[date].startswith(q["first_air_date_year"])]
    field, _, order = (q.get("sort_by") or default_sort).partition(".")
    field = date if field in ("first_air_date", "release_date", "primary_release_date") else field
    if field not in ("popularity", "vote_average", date):
        field, order = "popularity", "desc"
    items.sort(key=lambda i: (i[field], i["id"]), reverse=order != "asc")
    return paged([dict(i) for i in items], q)


def search_movies(q):
    word = q.get("query", "").strip().lower()
    hits = [m for m in TITLES["movie"].values()
            if word and (word in m["title"].lower() or word in m["original_title"].lower())]
    hits.sort(key=lambda m: -m["popularity"])
    return paged([dict(m) for m in hits], q)


def popular_people(q):
    people = sorted(PEOPLE.values(), key=lambda p: -p["popularity"])
    out = [{"id": p["id"], "name": p["name"], "profile_path": p["profile_path"], "popularity": p["popularity"],
            "known_for": [dict(TITLES[kind][tid], media_type=kind) for kind, tid in p["known_for"]]}
           for p in people]
    return paged(out, q)


def movie_credits(pid):
    p = PEOPLE.get(pid)
    if p is None:
        return 404, TMDB_404
    cast = [dict(TITLES["movie"][tid], character=role) for kind, tid, role in p["credits"] if kind == "movie"]
    return 200, {"id": pid, "cast": cast, "crew": []}


def details(kind, tid, q):
    title = TITLES[kind].get(tid)
    if title is None:
        return 404, TMDB_404
    out = dict(title)
    extras = [x.strip() for x in q.get("append_to_response", "").split(",")]
    if "videos" in extras:
        out["videos"] = {"results": [
            {"id": "%s-%s-%d" % (kind, tid, n), "key": key, "name": name, "site": site, "type": "Trailer"}
            for n, (key, name, site) in enumerate(CAT["videos"].get(str(tid), []), 1)]}
    if "credits" in extras:
        out["credits"] = {"cast": [
            {"id": p["id"], "name": p["name"], "character": role, "profile_path": p["profile_path"]}
            for p in CAT["people"] for k, t, role in p["credits"] if k == kind and t == tid], "crew": []}
    return 200, out


def trivia(q):
    try:
        amount = int(q.get("amount", ""))
    except ValueError:
        return {"response_code": 2, "results": []}
    rows = [x for x in CAT["questions"]
            if str(x["category"]) == q.get("category", str(x["category"]))
            and q.get("type", "multiple") == "multiple"]
    # The real service answers response_code 1 when fewer than N match; the stand-in's catalogue is
    # small, so it returns every match with response_code 0 instead.
    return {"response_code": 0, "results": [
        {"category": x["category_name"], "type": "multiple", "difficulty": x["difficulty"],
         "question": x["question"], "correct_answer": x["correct_answer"],
         "incorrect_answers": x["incorrect_answers"]} for x in rows[:max(amount, 0)]]}


def expiring(q):
    m = re.fullmatch(r"get:exp:(\w+)", q.get("q", ""))
    rows = CAT["expiring"].get(m.group(1).upper(), []) if m else []
    rows = sorted(([str(v) for v in r] for r in rows), key=lambda r: (r[2], r[0]))
    return {"COUNT": str(len(rows)), "ITEMS": rows}


def route(path, q):
    """Returns (status, body) for a request path and its query dict."""
    if path == "/api.php":
        return 200, trivia(q)
    if path == "/aaapi.cgi":
        return 200, expiring(q)
    if not path.startswith("/3/"):
        return 404, {"error": "not found"}
    if path == "/3/tv/popular":
        return 200, listing("tv", dict(q, sort_by="popularity.desc"))
    if path == "/3/tv/top_rated":
        return 200, listing("tv", dict(q, sort_by="vote_average.desc"))
    if path in ("/3/discover/tv", "/3/discover/movie"):
        return 200, listing(path.rsplit("/", 1)[1], q)
    if path == "/3/movie/popular":
        return 200, listing("movie", dict(q, sort_by="popularity.desc"))
    if path == "/3/search/movie":
        return 200, search_movies(q)
    if path == "/3/person/popular":
        return 200, popular_people(q)
    m = re.fullmatch(r"/3/person/(\d+)/movie_credits", path)
    if m:
        return movie_credits(int(m.group(1)))
    m = re.fullmatch(r"/3/(movie|tv)/(\d+)", path)
    if m:
        return details(m.group(1), int(m.group(2)), q)
    return 404, TMDB_404


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        status, body = route(url.path, q)
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    if len(sys.argv) != 2 or not sys.argv[1].isdigit():
        sys.exit("usage: python3 stubs/webapi.py PORT")
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
